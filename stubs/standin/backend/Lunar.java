// Part of the backend stand-in: Chinese lunar calendar dates (Beijing time) from mean new moons and solar longitude.
package standin.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Lunar {

    private Lunar() {
    }

    private static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    /** Julian day (TT) of the k-th new moon after 2000-01-06 (Meeus ch. 49, main terms). */
    private static double newMoon(long k) {
        double t = k / 1236.85, e = 1 - 0.002516 * t;
        double m = 2.5534 + 29.10535670 * k, mp = 201.5643 + 385.81693528 * k + 0.0107582 * t * t;
        double f = 160.7108 + 390.67050284 * k - 0.0016118 * t * t, o = 124.7746 - 1.56375588 * k;
        return 2451550.09766 + 29.530588861 * k + 0.00015437 * t * t - 0.40720 * sin(mp) + 0.17241 * e * sin(m)
                + 0.01608 * sin(2 * mp) + 0.01039 * sin(2 * f) + 0.00739 * e * sin(mp - m) - 0.00514 * e * sin(mp + m)
                + 0.00208 * e * e * sin(2 * m) - 0.00111 * sin(mp - 2 * f) - 0.00057 * sin(mp + 2 * f)
                + 0.00056 * e * sin(2 * mp + m) - 0.00042 * sin(3 * mp) + 0.00042 * e * sin(m + 2 * f)
                + 0.00038 * e * sin(m - 2 * f) - 0.00024 * e * sin(2 * mp - m) - 0.00017 * sin(o);
    }

    /** Apparent solar longitude in degrees at Julian day jd (Meeus ch. 25, low precision). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545) / 36525, m = 357.52911 + 35999.05029 * t;
        double c = (1.914602 - 0.004817 * t) * sin(m) + (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m);
        double l = 280.46646 + 36000.76983 * t + c - 0.00569 - 0.00478 * sin(125.04 - 1934.136 * t);
        return ((l % 360) + 360) % 360;
    }

    /** Beijing civil date (epoch day) of a moment given as Julian day. */
    private static long epochDay(double jd) {
        return (long) Math.floor(jd + 0.5 + 8 / 24.0) - 2440588;
    }

    /** Julian day of Beijing midnight starting the given epoch day. */
    private static double midnight(long epochDay) {
        return epochDay + 2440588 - 0.5 - 8 / 24.0;
    }

    private static long winterSolstice(int year) {
        double jd = midnight(LocalDate.of(year, 12, 21).toEpochDay());
        for (int i = 0; i < 5; i++) {
            double diff = ((270 - sunLongitude(jd)) % 360 + 540) % 360 - 180;
            jd += diff * 365.2422 / 360;
        }
        return epochDay(jd);
    }

    /** Start (epoch day) of the lunar month containing the given epoch day, with its new-moon index. */
    private static long[] monthStart(long day) {
        long k = (long) Math.floor((midnight(day) - 2451550.09766) / 29.530588861);
        while (epochDay(newMoon(k + 1)) <= day) k++;
        while (epochDay(newMoon(k)) > day) k--;
        return new long[]{epochDay(newMoon(k)), k};
    }

    /** Months {start, number, leap} from month 11 before year's winter solstice to the next month 11 (last row = end). */
    private static List<long[]> cycle(int year) {
        long[] a = monthStart(winterSolstice(year - 1)), b = monthStart(winterSolstice(year));
        List<long[]> starts = new ArrayList<>();
        for (long k = a[1]; k <= b[1]; k++) starts.add(new long[]{epochDay(newMoon(k)), 0, 0});
        int leapAt = -1;
        for (int i = 1; starts.size() == 14 && leapAt < 0 && i < 13; i++) {
            int s1 = (int) (sunLongitude(midnight(starts.get(i)[0])) / 30);
            int s2 = (int) (sunLongitude(midnight(starts.get(i + 1)[0])) / 30);
            if (s1 == s2) leapAt = i;
        }
        int number = 11;
        for (int i = 0; i < starts.size(); i++) {
            if (i > 0 && i != leapAt) number = number % 12 + 1;
            starts.get(i)[1] = number;
            starts.get(i)[2] = i == leapAt ? 1 : 0;
        }
        return starts;
    }

    /** {month, day, leap} of a solar date. */
    static int[] of(LocalDate date) {
        long d = date.toEpochDay();
        int y = date.getYear();
        if (d >= monthStart(winterSolstice(y))[0]) y++;
        List<long[]> c = cycle(y);
        for (int i = c.size() - 2; i >= 0; i--) {
            if (c.get(i)[0] <= d) return new int[]{(int) c.get(i)[1], (int) (d - c.get(i)[0] + 1), (int) c.get(i)[2]};
        }
        return new int[]{11, 1, 0};
    }

    /** First solar date on or after from that falls on lunar month/day (not the leap month; day 30 falls back to 29). */
    static LocalDate next(int month, int day, LocalDate from) {
        long f = from.toEpochDay(), best = Long.MAX_VALUE;
        for (int y = from.getYear(); y <= from.getYear() + 2; y++) {
            List<long[]> c = cycle(y);
            for (int i = 0; i + 1 < c.size(); i++) {
                long[] m = c.get(i);
                long d = m[0] + Math.min(day, c.get(i + 1)[0] - m[0]) - 1;
                if (m[1] == month && m[2] == 0 && d >= f && d < best) best = d;
            }
        }
        return LocalDate.ofEpochDay(best);
    }
}
