package nz.ac.melvevan.mcs.fridge.backend.model;

import nz.ac.melvevan.mcs.fridge.backend.Fridge;
import nz.ac.melvevan.mcs.fridge.backend.InterfridgeException;

/**
 * Base view of any fridge user; authenticated operations such as purchase and topup live in
 * AuthenticatedUser.
 */
public interface User {
    public Fridge getFridge();

	/**
	 * Returns the local part of the username for safe display - this should never throw
	 * an exception.
	 * @return Username
	 */
	public abstract String getLocalUsername();

	/**
	 * Returns the username of the user.
	 * @return Username
	 */
	public abstract String getUsername();

	/**
	 * Retrieves the real name of the user.
	 * @return the user's real name.
	 * @throws InterfridgeException if an API error occurs
	 */
	public String getRealName() throws InterfridgeException;

	/**
	 * Returns whether this user has admin privileges in the fridge system
	 * @return true if this user has admin privileges, false otherwise
	 * @throws InterfridgeException if an API error occurs
	 */
	public abstract boolean isAdmin() throws InterfridgeException;
}
