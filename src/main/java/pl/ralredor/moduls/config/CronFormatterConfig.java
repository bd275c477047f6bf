/*
 * Shared string pieces for building six-field cron expressions (second, minute, hour, day of
 * month, month, day of week), plus separators, a fixedRate marker and the error text for a
 * schedule without a frequency.
 */
package pl.ralredor.moduls.config;

public class CronFormatterConfig {

  public static final String SECOND = "0 ";
  public static final String FIXED_RATE = "fixedRate";
  /**
   * Fills the last three fields: any day of month, every month, Monday to Friday.
   */
  public static final String EVERY_WEEKDAY = "? * Mon-Fri";
  public static final String EVERY_DAY = "* * ?";
  public static final String EVERY_MONTH_AND_DAY_OF_WEEK = " * ?";
  public static final String EVERY_HOUR_AND_MINUTE = "0 * * ";
  public static final String EVERY_DAY_AND_EVERY_MONTH = "? * ";
  public static final String EVERY_DAY_OF_WEEK = "*";
  public static final String COMMA = ",";
  public static final String SPACE = " ";
  public static final String SCHEDULE_WITHOUT_FREQUENCY = "Schedule doesn't have set frequency";

}
