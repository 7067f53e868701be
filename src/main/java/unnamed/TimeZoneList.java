/*
 * Holds a fixed, position-ordered table of 86 region-style time zone identifiers, spanning Europe,
 * Asia, Africa, the Americas, Oceania and the Indian Ocean.
 */
package unnamed;

/**
 * The field is an instance field with an inline initializer, so each instance builds its own
 * array.
 */
public class TimeZoneList {
    /**
     * Entries repeat, so different positions can name the same zone: Europe/London is at 18, 25
     * and 26, Europe/Tallinn at 28 and 29, America/Guayaquil at 43 and 44, and Asia/Shanghai at 50
     * and 85; a search by ID returns only the first of these positions.
     */
    public final String[] timeZoneIds = {"Australia/West", "Europe/Vienna", "Europe/Brussels", "Europe/Sofia", "Europe/Zagreb", "Europe/Prague", "Europe/Copenhagen", "Europe/Helsinki", "Europe/Paris", "Europe/Berlin", "Europe/Athens", "Europe/Budapest", "Europe/Rome", "Europe/Luxembourg", "Europe/Amsterdam", "Europe/Oslo", "Europe/Warsaw", "Europe/Lisbon", "Europe/London", "Asia/Kamchatka", "Europe/Belgrade", "Europe/Ljubljana", "Europe/Madrid", "Europe/Stockholm", "Europe/Zurich", "Europe/London", "Europe/London", "Asia/Dubai", "Europe/Tallinn", "Europe/Tallinn", "Europe/Riga", "Europe/Bratislava", "Europe/Istanbul", "Europe/Dublin", "Asia/Tokyo", "Asia/Manila", "Asia/Bangkok", "Indian/Maldives", "America/Montevideo", "America/Lima", "America/Argentina/Buenos_Aires", "America/Santiago", "America/Caracas", "America/Guayaquil", "America/Guayaquil", "America/Asuncion", "America/La_Paz", "America/Belize", "America/Managua", "America/Guatemala", "Asia/Shanghai", "Asia/Taipei", "America/Noronha", "America/St_Johns", "America/Mexico_City", "America/New_York", "Asia/Seoul", "Pacific/Fiji", "Asia/Tashkent", "Asia/Dushanbe", "Africa/Addis_Ababa", "Asia/Baku", "Africa/Johannesburg", "Africa/Algiers", "Africa/Cairo", "Asia/Riyadh", "Asia/Tehran", "Asia/Baghdad", "Africa/Windhoek", "Asia/Amman", "Asia/Kuwait", "Asia/Jakarta", "Asia/Jerusalem", "Asia/Qatar", "Africa/Lagos", "Africa/Harare", "Europe/Vilnius", "Africa/Casablanca", "Africa/Tunis", "Asia/Kolkata", "Asia/Vientiane", "Asia/Hong_Kong", "America/Bogota", "Asia/Kuala_Lumpur", "Asia/Singapore", "Asia/Shanghai"};
}
