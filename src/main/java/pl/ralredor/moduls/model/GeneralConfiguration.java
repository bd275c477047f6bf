/*
 * JPA entity holding one key/value setting in general_configuration, with the key stored as the
 * name of a GeneralConfigurationKey constant.
 */
package pl.ralredor.moduls.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;

@Getter
@Setter
@Entity
@Builder
@Table(name = "general_configuration")
@NoArgsConstructor
@AllArgsConstructor
public class GeneralConfiguration {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(nullable = false, unique = true)
    private Long id;
    /**
     * Carries no unique constraint, so several rows may share a key, and lookups by key return
     * only one of them.
     */
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    private GeneralConfigurationKey key;
    /**
     * Nullable text with no declared column constraints.
     */
    private String value;
}
