/*
 * JPA entity for the connection settings of the HIS database; the driver picks the URL template.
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
import pl.ralredor.moduls.settings.enums.Driver;

@Entity
@Table(name = "database_settings")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DatabaseSettings {
    /**
     * The id is generated, and the column also carries not-null and unique rules on top of the
     * primary key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(nullable = false, unique = true)
    private Long id;
    /**
     * The enum is stored by its name, so reordering the Driver constants does not change rows
     * already saved.
     */
    @Enumerated(EnumType.STRING)
    private Driver driver;
    private String address;
    /**
     * The port is kept as text, just as the REST body sends it, for example "5432".
     */
    private String port;
    private String database;
    private String username;
    private String password;
}
