package nz.ac.melvevan.mcs.fridge.backend;

import static org.junit.Assert.*;

import java.util.*;

import nz.ac.melvevan.mcs.fridge.backend.model.*;
import org.junit.Test;

/** Runs against stubs/fridge.py. */
public class FridgeTest {
    static final String ENDPOINT = "http://127.0.0.1:8090/";

    @Test
    public void listsStockByCategory() throws Exception {
        Map<ProductCategory, String> groups = new TreeMap<ProductCategory, String>();
        for (StockItem item : new Fridge(ENDPOINT).getStockItems())
            groups.merge(item.getCategory(), item.toString(), String::concat);
        assertEquals("[Drinks, Food]", groups.keySet().stream().map(c -> c.name).toList().toString());
        assertTrue(groups.get(new ProductCategory(2, "Food")).startsWith("0*PIE (Mince pie)@$3.00 (Food)"));
        assertEquals("-$0.05", Fridge.formatMoney(-5));
    }

    @Test
    public void looksUpUser() throws Exception {
        Fridge fridge = new Fridge(ENDPOINT);
        User bob = fridge.getUser("bob@fridge");
        assertEquals("bob", bob.getLocalUsername());
        assertEquals("Bob Smith", bob.getRealName());
        assertFalse(bob.isAdmin());
        assertTrue(fridge.getUser("ann@fridge").isAdmin());
        try {
            fridge.getUser("nobody").getRealName();
            fail();
        } catch (InterfridgeException e) {
            assertEquals("unknown user nobody", e.getMessage());
        }
    }
}
