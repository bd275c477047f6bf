/*
 * Outcome states reported for an export log and for each of its items.
 */
package pl.ralredor.moduls.export.logs;

public enum ExportLogStatus {
    OK, ERROR, IN_PROGRESS, SCHEMA_ERROR
}
