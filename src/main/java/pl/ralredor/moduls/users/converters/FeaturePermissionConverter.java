/*
 * Converts feature permissions between the model type and its transfer object. The builders copy
 * the feature and permission values in each direction, so these two values survive a round trip
 * unchanged.
 */
package pl.ralredor.moduls.users.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.FeaturePermission;
import pl.ralredor.moduls.users.dto.FeaturePermissionDto;

@Component
public class FeaturePermissionConverter {
    public FeaturePermissionDto fromFeaturePermission(FeaturePermission featurePermission) {
        return FeaturePermissionDto.builder()
                .feature(featurePermission.getFeature())
                .permission(featurePermission.getPermission())
                .build();
    }

    public FeaturePermission fromFeaturePermissionDto(FeaturePermissionDto featurePermissionDto) {
        return FeaturePermission.builder()
                .feature(featurePermissionDto.getFeature())
                .permission(featurePermissionDto.getPermission())
                .build();
    }
}
