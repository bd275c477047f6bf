/*
 * Spring Data repository giving CRUD and paging access to FeaturePermission by id.
 */
package pl.ralredor.moduls.model;

import org.springframework.data.jpa.repository.JpaRepository;

public interface FeaturePermissionRepository extends JpaRepository<FeaturePermission, Long> {
}
