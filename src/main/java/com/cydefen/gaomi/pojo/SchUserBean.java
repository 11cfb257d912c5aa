/*
 * Holds a flat set of statistics in three groups, Calendar, Client and Birthdays, each split into
 * a count variant and a counts variant of the same measures. Int fields hold tallies and double
 * fields hold mean values. Every field has a plain getter and setter that store and return the
 * value unchanged, and nothing checks that the numbers agree with one another.
 */
package com.cydefen.gaomi.pojo;

public class SchUserBean {

    /**
     * Calendaryestercounts is declared ahead of the rest of its group, but it behaves like every
     * other field.
     */
    private int  Calendaryestercounts;
    private int  Calendartocount;
    /**
     * The Calendar group has to, yester, tomorrow, month and mean fields in the count variant and
     * no sum field, unlike the Client and Birthdays groups.
     */
    private int  Calendaryestercount;
    private int  Calendartomorrowcount;
    private int  Calendarmonthcount;
    /**
     * Mean fields are double so fractional values survive, and an int passed to the setter widens
     * without loss, e.g. 3 is stored as 3.0.
     */
    private double Calendarmeancount;
    private int  Calendartocounts;
    private int  Calendartomorrowcounts;
    private int  Calendarmonthcounts;
    private double Calendarmeancounts;

    /**
     * The Client group has to, yester, month, mean and sum fields but no tomorrow field.
     */
    private int  Clienttocount;
    private int  Clientyestercount;
    private int  Clientmonthcount;
    private double Clientmeancount;
    /**
     * The sum is stored as given, and nothing here checks it against the other counts in the
     * group.
     */
    private int  Clientsumcount;

    /**
     * The counts variant mirrors the count variant field for field and is set independently of it.
     */
    private int  Clienttocounts;
    private int  Clientyestercounts;
    private int  Clientmonthcounts;
    private double Clientmeancounts;
    private int  Clientsumcounts;

    /**
     * The Birthdays group has the same five measures as Client, again in both variants.
     */
    private int  Birthdaystocount;
    private int  Birthdaysyestercount;
    private int  Birthdaysmonthcount;
    private double Birthdaysmeancount;
    private int  Birthdayssumcount;

    private int  Birthdaystocounts;
    private int  Birthdaysyestercounts;
    private int  Birthdaysmonthcounts;
    private double Birthdaysmeancounts;
    private int  Birthdayssumcounts;
    /**
     * Fields start with a capital letter, but the accessors follow the usual get/set form, e.g.
     * Calendartocount is reached through getCalendartocount.
     */
    public int getCalendaryestercounts() {
      return Calendaryestercounts;
    }
    public void setCalendaryestercounts(int value) {
      this.Calendaryestercounts = value;
    }


    public int getCalendartocount() {
      return Calendartocount;
    }
    public void setCalendartocount(int value) {
      this.Calendartocount = value;
    }


    public int getCalendaryestercount() {
      return Calendaryestercount;
    }
    public void setCalendaryestercount(int value) {
      this.Calendaryestercount = value;
    }


    public int getCalendartomorrowcount() {
      return Calendartomorrowcount;
    }
    public void setCalendartomorrowcount(int value) {
      this.Calendartomorrowcount = value;
    }


    public int getCalendarmonthcount() {
      return Calendarmonthcount;
    }
    public void setCalendarmonthcount(int value) {
      this.Calendarmonthcount = value;
    }


    public double getCalendarmeancount() {
      return Calendarmeancount;
    }
    /**
     * Takes a double, so a float or int argument widens automatically.
     */
    public void setCalendarmeancount(double value) {
      this.Calendarmeancount = value;
    }


    public int getCalendartocounts() {
      return Calendartocounts;
    }
    public void setCalendartocounts(int value) {
      this.Calendartocounts = value;
    }


    public int getCalendartomorrowcounts() {
      return Calendartomorrowcounts;
    }
    public void setCalendartomorrowcounts(int value) {
      this.Calendartomorrowcounts = value;
    }


    public int getCalendarmonthcounts() {
      return Calendarmonthcounts;
    }
    public void setCalendarmonthcounts(int value) {
      this.Calendarmonthcounts = value;
    }


    public double getCalendarmeancounts() {
      return Calendarmeancounts;
    }
    public void setCalendarmeancounts(double value) {
      this.Calendarmeancounts = value;
    }


    /**
     * The Client accessors start here and follow the field order, with the count variant first.
     */
    public int getClienttocount() {
      return Clienttocount;
    }
    public void setClienttocount(int value) {
      this.Clienttocount = value;
    }


    public int getClientyestercount() {
      return Clientyestercount;
    }
    public void setClientyestercount(int value) {
      this.Clientyestercount = value;
    }


    public int getClientmonthcount() {
      return Clientmonthcount;
    }
    public void setClientmonthcount(int value) {
      this.Clientmonthcount = value;
    }


    public double getClientmeancount() {
      return Clientmeancount;
    }
    public void setClientmeancount(double value) {
      this.Clientmeancount = value;
    }

    /**
     * Written on one line, but it behaves the same as the other getters.
     */
    public int getClientsumcount() { return Clientsumcount; }
    public void setClientsumcount(int value) {
        this.Clientsumcount = value;
    }
  
    public int getClienttocounts() {
      return Clienttocounts;
    }
    public void setClienttocounts(int value) {
      this.Clienttocounts = value;
    }


    public int getClientyestercounts() {
      return Clientyestercounts;
    }
    public void setClientyestercounts(int value) {
      this.Clientyestercounts = value;
    }


    public int getClientmonthcounts() {
      return Clientmonthcounts;
    }
    public void setClientmonthcounts(int value) {
      this.Clientmonthcounts = value;
    }


    public double getClientmeancounts() {
      return Clientmeancounts;
    }
    public void setClientmeancounts(double value) {
      this.Clientmeancounts = value;
    }

    public int getClientsumcounts() { return Clientsumcounts; }
    /**
     * Each setter names its parameter value and assigns it straight to the field.
     */
    public void setClientsumcounts(int value) {
        this.Clientsumcounts = value;
    }

  public int getBirthdaystocount() {
      return Birthdaystocount;
    }
    public void setBirthdaystocount(int value) {
      this.Birthdaystocount = value;
    }


    public int getBirthdaysyestercount() {
      return Birthdaysyestercount;
    }
    public void setBirthdaysyestercount(int value) {
      this.Birthdaysyestercount = value;
    }


    public int getBirthdaysmonthcount() {
      return Birthdaysmonthcount;
    }
    public void setBirthdaysmonthcount(int value) {
      this.Birthdaysmonthcount = value;
    }


    public double getBirthdaysmeancount() {
      return Birthdaysmeancount;
    }
    public void setBirthdaysmeancount(double value) {
      this.Birthdaysmeancount = value;
    }

    /**
     * Since nothing is initialised, each int reads 0 and each double reads 0.0 until set.
     */
    public int getBirthdayssumcount() { return Birthdayssumcount; }
    public void setBirthdayssumcount(int value) {
        this.Birthdayssumcount = value;
    }

    public int getBirthdaystocounts() {
      return Birthdaystocounts;
    }
    public void setBirthdaystocounts(int value) {
      this.Birthdaystocounts = value;
    }


    public int getBirthdaysyestercounts() {
      return Birthdaysyestercounts;
    }
    public void setBirthdaysyestercounts(int value) {
      this.Birthdaysyestercounts = value;
    }


    public int getBirthdaysmonthcounts() {
      return Birthdaysmonthcounts;
    }
    public void setBirthdaysmonthcounts(int value) {
      this.Birthdaysmonthcounts = value;
    }


    public double getBirthdaysmeancounts() {
      return Birthdaysmeancounts;
    }
    /**
     * Any double is accepted, including NaN or negative values, because no range is enforced.
     */
    public void setBirthdaysmeancounts(double value) {
      this.Birthdaysmeancounts = value;
    }

    public int getBirthdayssumcounts() { return Birthdayssumcounts; }
    public void setBirthdayssumcounts(int value) {
        this.Birthdayssumcounts = value;
    }
}
