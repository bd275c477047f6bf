/*
 * Static helpers that check date ranges and convert Date and LocalDateTime into XML and SQL date
 * types. Both XML conversions share one helper. It maps null to null, splits the Date into
 * calendar fields in the JVM default time zone, and builds the result with a fresh
 * DatatypeFactory. The timezone field is left undefined.
 */
package pl.ralredor.moduls.utils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.function.BiFunction;

import javax.validation.constraints.NotNull;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class DateUtils {
    /**
     * Throws even when invoked by reflection, so no instance can exist.
     */
    private DateUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static final LocalDateTime MIN_LOCAL_DATE_TIME = LocalDateTime.of(1900, 1, 1, 0, 0, 0);
    public static final LocalDateTime MAX_LOCAL_DATE_TIME = LocalDateTime.of(4000, 1, 1, 0, 0, 0);

    public static boolean isDateBetween(@NotNull final LocalDateTime date, @NotNull final LocalDateTime from, @NotNull final LocalDateTime to){
        // Both ends are inclusive: a date equal to from or to returns true. A null argument throws
        // NullPointerException, because @NotNull alone does not check anything here.
        return !date.isBefore(from) && !date.isAfter(to);
    }

    public static XMLGregorianCalendar convertDateToXMLGregorianCalendarDateTime(final Date date) {
        // Calendar months are zero-based, so March is 2 and becomes 3. FIELD_UNDEFINED is the
        // XML "undefined" marker for the timezone, so a local time of 14:05:09.250 is emitted with
        // no offset.
        return convertDateToXMLGregorianCalendar(date, (df, gc) -> df.newXMLGregorianCalendar(gc.get(Calendar.YEAR),
                                                                                              gc.get(Calendar.MONTH) + 1,
                                                                                              gc.get(Calendar.DAY_OF_MONTH),
                                                                                              gc.get(Calendar.HOUR_OF_DAY),
                                                                                              gc.get(Calendar.MINUTE),
                                                                                              gc.get(Calendar.SECOND),
                                                                                              gc.get(Calendar.MILLISECOND),
                                                                                              DatatypeConstants.FIELD_UNDEFINED));
    }

    public static XMLGregorianCalendar convertDateToXMLGregorianCalendarDate(@NotNull final Date date) {
        // Keeps only year, month and day, with the timezone undefined.
        return convertDateToXMLGregorianCalendar(date, (df, gc) -> df.newXMLGregorianCalendarDate(gc.get(Calendar.YEAR),
                                                                                                  gc.get(Calendar.MONTH) + 1,
                                                                                                  gc.get(Calendar.DAY_OF_MONTH),
                                                                                                  DatatypeConstants.FIELD_UNDEFINED));
    }

    private static XMLGregorianCalendar convertDateToXMLGregorianCalendar(final Date date,
                                                                          final BiFunction<DatatypeFactory, GregorianCalendar, XMLGregorianCalendar> function) {
        // Null input gives null, not an exception.
        if (date == null) {
            return null;
        }

        var gc = new GregorianCalendar();
        gc.setTime(date);

        try {
            // DatatypeFactory.newInstance can throw a configuration exception. That exception, and
            // any failure in the builder function, is wrapped as IllegalArgumentException.
            return function.apply(DatatypeFactory.newInstance(), gc);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static java.sql.Date convertLocalDateTimeToSqlDate(LocalDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }

        // The offset comes from the system zone's rules at that local time, so daylight saving is
        // respected. The result keeps the full milliseconds instead of truncating to midnight.
        return new java.sql.Date(dateTime.toInstant(ZoneId.systemDefault().getRules().getOffset(dateTime)).toEpochMilli());
    }
}
