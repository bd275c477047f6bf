/*
 * JPA entity for one export run: its type, time, record count, outcome status, optional error text
 * and the log items it covers, which are saved and removed along with it.
 */
package pl.ralredor.moduls.model;

import java.time.LocalDateTime;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.export.logs.ExportLogStatus;
import pl.ralredor.moduls.export.logs.ExportLogType;

@Entity
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@Table(name = "export_log")
@EqualsAndHashCode
public class ExportLog
{
    /**
     * Ids come from export_log_seq one at a time (allocationSize 1), so each insert reads the
     * sequence. Excluded from equals and hashCode, so a log's hash does not change when save
     * assigns the id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "export_log_seq_generator")
    @SequenceGenerator(name = "export_log_seq_generator", sequenceName = "export_log_seq", allocationSize = 1)
    @Column(nullable = false, unique = true)
    @EqualsAndHashCode.Exclude
    private Long id;

    /**
     * Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "type", nullable = false)
    private ExportLogType type;

    @Column(name = "operation_date", nullable = false)
    private LocalDateTime operationDate;

    @Column(name = "record_count", nullable = false)
    private int recordCount;

    @Enumerated(EnumType.STRING)
    @Column(nullable = false)
    private ExportLogStatus status;

    @Column(name = "error_message", nullable = true)
    private String errorMessage;

    /**
     * Excluded from equality so comparing logs does not walk their items; the items hold the link
     * through their exportLog field.
     */
    @OneToMany(mappedBy = "exportLog", cascade = CascadeType.ALL)
    @EqualsAndHashCode.Exclude
    private Set<LogItem> logItems;
}
