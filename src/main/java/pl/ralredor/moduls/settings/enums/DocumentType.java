/*
 * Kinds of stored document; an upload replaces the existing document of the same type.
 */
package pl.ralredor.moduls.settings.enums;

public enum DocumentType {
    SCHEMA,
    KEY
}
