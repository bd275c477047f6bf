/*
 * Request body for replacing a user's feature permissions, read from the JSON key
 * feature_permissions. Because it is a Set, identical feature and permission pairs collapse into
 * one.
 */
package pl.ralredor.moduls.users.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class EditUserFeaturePermissionsDto {
    @JsonProperty("feature_permissions")
    private Set<FeaturePermissionDto> featurePermissions;
}
