/*
 * Jackson mix-in that, matched by property name, writes and reads five XMLGregorianCalendar fields
 * as plain "yyyy-MM-dd" strings, so time-of-day and zone parts are left out; a property with any
 * other name keeps Jackson's default handling.
 */
package pl.ralredor.moduls.commons.mapper.mixin;

import com.fasterxml.jackson.annotation.JsonFormat;

import javax.xml.datatype.XMLGregorianCalendar;

public abstract class MixinXMLGregorianCalendarDates {

  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
  XMLGregorianCalendar dataPoczatku;

  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
  XMLGregorianCalendar dataKonca;

  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
  XMLGregorianCalendar data;

  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
  XMLGregorianCalendar dataUrodzenia;

  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
  XMLGregorianCalendar dataZgonu;


}
