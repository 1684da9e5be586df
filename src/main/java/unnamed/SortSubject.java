package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

/**
 * What a sort dialog sorts and by which field: one subclass per list (orders, customers, products,
 * abandoned carts, order picking), each holding that list's sort type.
 */
public abstract class SortSubject {

    private SortSubject() {
    }

    public static final class Order extends SortSubject {
        public final DbConnectionState.OrderSortType sortType;

        public Order(DbConnectionState.OrderSortType sortType) {
            this.sortType = sortType;
        }
    }

    public static final class Customer extends SortSubject {
        public final DbConnectionState.CustomerSortType sortType;

        public Customer(DbConnectionState.CustomerSortType sortType) {
            this.sortType = sortType;
        }
    }

    public static final class Product extends SortSubject {
        public final DbConnectionState.ProductSortType sortType;

        public Product(DbConnectionState.ProductSortType sortType) {
            this.sortType = sortType;
        }
    }

    public static final class AbandonedCart extends SortSubject {
        public final DbConnectionState.AbandonedCartSortType sortType;

        public AbandonedCart(DbConnectionState.AbandonedCartSortType sortType) {
            this.sortType = sortType;
        }
    }

    public static final class OrderPicking extends SortSubject {
        public final DbConnectionState.OrderPickingSortType sortType;

        public OrderPicking(DbConnectionState.OrderPickingSortType sortType) {
            this.sortType = sortType;
        }
    }
}
