/*
 * Connection settings of the HIS database as read and written over REST.
 */
package pl.ralredor.moduls.settings.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.settings.enums.Driver;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DatabaseSettingsDto {
    private Driver driver;
    private String address;
    private String port;
    private String database;
    private String username;
    private String password;
}
