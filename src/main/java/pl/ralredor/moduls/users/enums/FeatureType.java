/*
 * Lists the features a user can hold a permission on.
 */
package pl.ralredor.moduls.users.enums;

/**
 * Enum with all available features
 */
public enum FeatureType {
    DATA_EXPORT,
    QUERIES,
    USERS,
    LOGS,
    MANUAL_FETCH,
    CONFIGURATION,
    CERTIFICATE_HANDLING
}
