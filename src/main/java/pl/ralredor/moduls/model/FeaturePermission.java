/*
 * JPA entity for one permission level on one feature for one user, stored in feature_permissions.
 * The unique constraint on feature and user_id allows at most one row per user and feature. equals
 * and hashCode use the same two fields, so two instances for the same user and feature compare
 * equal even when their permission or id differs.
 */
package pl.ralredor.moduls.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.users.enums.FeatureType;
import pl.ralredor.moduls.users.enums.PermissionType;

@Entity
@Table(name = "feature_permissions", uniqueConstraints = {@UniqueConstraint(columnNames = {"feature", "user_id"})})
@Getter
@Setter
@EqualsAndHashCode(of = {"feature", "user"})
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FeaturePermission {
    @Id
    @GeneratedValue
    @Column(nullable = false, unique = true)
    private Long id;
    // Stored as the enum constant's name, so renaming a FeatureType constant leaves existing rows
    // unreadable.
    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(nullable = false)
    private FeatureType feature;
    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(nullable = false)
    private PermissionType permission;
    // The join column has no nullable flag, so the database column itself accepts null.
    @ManyToOne
    @JoinColumn(name = "user_id", foreignKey = @ForeignKey(name = "FK_featurePermission_user"))
    private User user;

}
