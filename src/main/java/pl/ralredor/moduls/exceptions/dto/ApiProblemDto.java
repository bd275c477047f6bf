/*
 * Error payload handed out through its builder; each instance records the moment it is built
 * unless a timestamp is passed to the builder.
 */
package pl.ralredor.moduls.exceptions.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
public class ApiProblemDto {
    /**
     * Written to JSON as a string rather than a numeric array.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    @Builder.Default
    private LocalDateTime timestamp = LocalDateTime.now();
    private String typeOfException;
    private String message;
    private int status;
    private String statusReason;
}
