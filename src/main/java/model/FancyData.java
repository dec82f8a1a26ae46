/*
 * One fancy entry: its back and lay sizes and prices and created, all Strings.
 */
package model;

public class FancyData {
    public String fancy, backSize, backPrice, laySize, layPrice, created;
}
