/*
 * Names a user on one fridge without logging in. The real name and admin flag are fetched from the
 * server on each call and are not cached.
 */
package nz.ac.melvevan.mcs.fridge.backend;

import nz.ac.melvevan.mcs.fridge.backend.model.User;

class FridgeUser implements User {
    final Fridge fridge;
    final String username;

    FridgeUser(Fridge fridge, String username) {
        this.fridge = fridge;
        this.username = username;
    }

    public Fridge getFridge() { return fridge; }

    public String getUsername() { return username; }

    /**
     * "ann@fridge" gives "ann", and a name without "@" comes back whole.
     */
    public String getLocalUsername() { return username.split("@")[0]; }

    public String getRealName() throws InterfridgeException { return (String) fridge.call("realname", username); }

    public boolean isAdmin() throws InterfridgeException { return (Boolean) fridge.call("isadmin", username); }
}
