/*
 * Turns a user's feature permissions into Spring Security authority strings of the form
 * FEATURE_PERMISSION. Holding FULL on a feature also adds the READ authority for that feature.
 */
package pl.ralredor.moduls.users.services;

import java.util.Collection;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.model.FeaturePermission;
import pl.ralredor.moduls.users.enums.PermissionType;

@Service
@RequiredArgsConstructor
public class AuthorityService {

    /**
     * Flattens the one or two strings per permission into one array, so {USERS FULL, LOGS READ}
     * gives USERS_FULL, USERS_READ, LOGS_READ. Duplicates are kept, so USERS FULL plus USERS READ
     * yields USERS_READ twice.
     */
    public String[] mapUserAuthoritiesBasedOnFeaturePermissions(Collection<FeaturePermission> featurePermissions){
        return featurePermissions.stream()
                .flatMap(this::mapAuthority)
                .toArray(String[]::new);
    }

    private Stream<String> mapAuthority(FeaturePermission featurePermission) {
        var authorities = Stream.<String>builder();
        authorities.accept(featurePermission.getFeature() + "_" + featurePermission.getPermission());
        // FULL permission also grants READ on the same feature
        if (featurePermission.getPermission() == PermissionType.FULL) {
            authorities.accept(featurePermission.getFeature() + "_" + PermissionType.READ);
        }
        return authorities.build();
    }
}
