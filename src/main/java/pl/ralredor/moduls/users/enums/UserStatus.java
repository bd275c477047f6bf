/*
 * Account states; only ACTIVE users are found by username lookups.
 */
package pl.ralredor.moduls.users.enums;

public enum UserStatus {
    ACTIVE,
    INACTIVE
}
