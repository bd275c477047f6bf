/*
 * Unchecked exception for failures while fetching episodes from HIS.
 */
package pl.ralredor.moduls.his.exception;

public class FetchEpisodesFromHisException extends RuntimeException {

    public FetchEpisodesFromHisException(String message, Throwable cause) {
        super(message, cause);
    }

    public FetchEpisodesFromHisException(String message) {
        super(message);
    }
}
