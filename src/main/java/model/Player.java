/*
 * A player's name, role and image, all three stored as Strings.
 */
package model;

public class Player {
    public String name, role, image;
}
