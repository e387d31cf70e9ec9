/*
 * Checked exception with no message or cause, so its type alone conveys the failure.
 */
package nz.ac.melvevan.mcs.fridge.fridget;

public class ConfigurationMissingException extends Exception {
    private static final long serialVersionUID = 1L;
}
