/*
 * Declares a class with an empty body: no fields and no methods.
 */
package com.cydefen.gaomi.util;

public class FileManager {
}
