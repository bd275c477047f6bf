/*
 * Permission levels per feature; AuthorityService also grants READ with FULL.
 */
package pl.ralredor.moduls.users.enums;

/**
 * Enum with available permission across all features
 */
public enum PermissionType {
    FULL,
    READ
}
