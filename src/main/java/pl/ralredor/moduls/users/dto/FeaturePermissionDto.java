/*
 * Pairs a feature with a permission. @Data bases equality and hashing on both fields.
 */
package pl.ralredor.moduls.users.dto;

import lombok.Builder;
import lombok.Data;

import pl.ralredor.moduls.users.enums.FeatureType;
import pl.ralredor.moduls.users.enums.PermissionType;

@Data
@Builder
public class FeaturePermissionDto {
    private FeatureType feature;
    private PermissionType permission;
}
