package nz.ac.melvevan.mcs.fridge.backend;

import static org.junit.Assert.*;

import java.util.*;

import nz.ac.melvevan.mcs.fridge.backend.model.*;
import org.junit.Test;

/** Runs against stubs/fridge.py; tests that change it compare before and after. */
public class FridgeTest {
    Fridge fridge = new Fridge("http://127.0.0.1:8090/");
    AuthenticatedUser bob = fridge.authenticate("bob@fridge", "secret");
    int before = bob.getBalance();

    public FridgeTest() throws Exception {}

    /**
     * Returns the newest feed entry, which relies on the server listing entries oldest first. An
     * empty feed makes get(-1) throw.
     */
    FridgeTransaction last() {
        return bob.getTransactionFeed().get(bob.getTransactionFeed().size() - 1);
    }

    @Test
    public void listsStockByCategory() throws Exception {
        Map<ProductCategory, String> groups = new TreeMap<ProductCategory, String>();
        for (StockItem item : fridge.getStockItems())
            groups.merge(item.getCategory(), item.toString(), String::concat);
        assertEquals(Arrays.asList(new ProductCategory(1, "Drinks"), new ProductCategory(2, "Food")), new ArrayList<>(groups.keySet()));
        assertEquals("0*PIE (Mince pie)@$3.00 (Food)", groups.get(new ProductCategory(2, "Food")));
        assertEquals("-$0.05", Fridge.formatMoney(-5));
    }

    @Test
    public void looksUpUser() throws Exception {
        User user = fridge.getUser("ann@fridge");
        assertEquals("ann", user.getLocalUsername());
        assertEquals("Ann Jones", user.getRealName());
        assertTrue(user.isAdmin());
        try {
            fridge.getUser("nobody").getRealName();
            fail();
        } catch (InterfridgeException e) {
            assertEquals("unknown user nobody", e.getMessage());
        }
    }

    @Test
    public void logsIn() throws Exception {
        // The feed's amounts are expected to add up to the balance given at login.
        assertEquals(before, bob.getTransactionFeed().stream().mapToInt(t -> t.amount).sum());
        try {
            fridge.authenticate("bob@fridge", "wrong");
            fail();
        } catch (InterfridgeException e) {
            assertEquals("wrong password for bob@fridge", e.getMessage());
        }
    }

    @Test
    public void topsUp() throws Exception {
        bob.topup(fridge, 500);
        assertEquals(before + 500, bob.getBalance());
        assertEquals(500, last().amount);
    }

    @Test
    public void purchases() throws Exception {
        List<StockItem> stock = fridge.getStockItems();
        int id = bob.purchase(fridge, Arrays.asList(new OrderLine("COKE", 2), new OrderLine("TEA", 1)));
        assertEquals(id, last().id);
        // Two COKE at 150 plus one TEA at 250 takes 550 cents.
        assertEquals(before - 2 * 150 - 250, bob.getBalance());
        List<StockItem> after = fridge.getStockItems();
        // Indexes 0 and 2 rely on the server listing COKE first and TEA third.
        assertEquals(stock.get(0).inStock - 2, after.get(0).inStock);
        assertEquals(stock.get(2).inStock - 1, after.get(2).inStock);
    }

    @Test
    public void transfers() throws Exception {
        // Ann's balance is read through a fresh login, since bob's transfer refreshes only bob.
        int annBefore = fridge.authenticate("ann@fridge", "hunter2").getBalance();
        bob.transfer(fridge.getUser("ann@fridge"), 100);
        assertEquals(before - 100, bob.getBalance());
        assertEquals(annBefore + 100, fridge.authenticate("ann@fridge", "hunter2").getBalance());
    }
}
