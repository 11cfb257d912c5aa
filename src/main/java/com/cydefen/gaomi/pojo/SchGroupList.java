/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.cydefen.gaomi.pojo;

public class SchGroupList {
}
