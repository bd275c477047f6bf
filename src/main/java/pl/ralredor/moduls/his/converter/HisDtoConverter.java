/*
 * Empty marker interface implemented by several static-only HIS converters.
 */
package pl.ralredor.moduls.his.converter;

public interface HisDtoConverter {}
