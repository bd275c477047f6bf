/*
 * Kinds of export operation, selectable case-insensitively through the log controller's path.
 */
package pl.ralredor.moduls.export.logs;

public enum ExportLogType {
    FETCH, UPLOAD
}
