/*
 * Whether a log item's episode is still stored in the database or has been removed.
 */
package pl.ralredor.moduls.export.logs;

public enum RetentionStatus {
    IN_DB, DELETED
}
