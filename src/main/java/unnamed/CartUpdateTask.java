package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class CartUpdateTask implements Callable {
    public final AppDatabase database;
    public final ComponentResult cart;

    @Override
    public final Object call() {
        CartDao dao = (CartDao) this.database.cartDao.getValue();
        dao.database.o(new CartUpdateAction(dao, cart));
        return smc.a;
    }

    public CartUpdateTask(AppDatabase database, ComponentResult cart) {
        this.database = database;
        this.cart = cart;
    }
}
