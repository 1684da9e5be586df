package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

/**
 * What a sort dialog sorts and by which field: one subclass per list (orders, customers, products,
 * abandoned carts, order picking), each holding that list's sort type.
 */
public abstract class SortSubject {

    /** The subject's code in a sort dialog's arguments: 1 orders, 2 customers, 3 products, 4 abandoned carts, 5 order picking. */
    public final int subjectCode;

    private SortSubject(int subjectCode) {
        this.subjectCode = subjectCode;
    }

    public static final class Order extends SortSubject {
        public final DbConnectionState.OrderSortType sortType;

        public Order(DbConnectionState.OrderSortType sortType) {
            super(1);
            this.sortType = sortType;
        }
    }

    public static final class Customer extends SortSubject {
        public final DbConnectionState.CustomerSortType sortType;

        public Customer(DbConnectionState.CustomerSortType sortType) {
            super(2);
            this.sortType = sortType;
        }
    }

    public static final class Product extends SortSubject {
        public final DbConnectionState.ProductSortType sortType;

        public Product(DbConnectionState.ProductSortType sortType) {
            super(3);
            this.sortType = sortType;
        }
    }

    public static final class AbandonedCart extends SortSubject {
        public final DbConnectionState.AbandonedCartSortType sortType;

        public AbandonedCart(DbConnectionState.AbandonedCartSortType sortType) {
            super(4);
            this.sortType = sortType;
        }
    }

    public static final class OrderPicking extends SortSubject {
        public final DbConnectionState.OrderPickingSortType sortType;

        public OrderPicking(DbConnectionState.OrderPickingSortType sortType) {
            super(5);
            this.sortType = sortType;
        }
    }
}
