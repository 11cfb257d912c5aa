// Part of the backend stand-in: lunar birthdays and dates, read through the app's own lunar calendar (util.Lauar).
package standin.backend;

import com.cydefen.gaomi.util.Lauar;

import java.time.LocalDate;

final class Lunar {

    private Lunar() {
    }

    /** Lauar's lunar text of a solar date, e.g. "三月十五" or "闰四月初一". */
    private static String text(LocalDate d) {
        return Lauar.getLunars(String.valueOf(d.getYear()), String.valueOf(d.getMonthValue()), String.valueOf(d.getDayOfMonth()));
    }

    /**
     * First solar date on or after from that falls on lunar month/day (not a leap month; a day the
     * month lacks falls back to its last day), or null when none within two years.
     */
    static LocalDate next(int month, int day, LocalDate from) {
        for (LocalDate d = from; d.isBefore(from.plusYears(2)); d = d.plusDays(1)) {
            String s = text(d);
            if (s.isEmpty() || s.startsWith("闰")) continue;
            int[] md = Store.monthDay(s, true);
            if (md[0] == month && (md[1] == day || md[1] < day && text(d.plusDays(1)).endsWith("初一"))) return d;
        }
        return null;
    }
}
