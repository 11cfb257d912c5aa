/*
 * Holds two int counts, numcount and numcounts, each with a plain getter and setter and each 0
 * until set.
 */
package com.cydefen.gaomi.pojo;

public class IndexGroups {

    private int numcount;
    private int numcounts;

    public int getNumcount() {
        return numcount;
    }

    public void setNumcount(int numcount) {
        this.numcount = numcount;
    }

    public int getNumcounts() {
        return numcounts;
    }

    public void setNumcounts(int numcounts) {
        this.numcounts = numcounts;
    }

}
