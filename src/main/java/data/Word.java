/*
 * Holds one entry's title, description and author as plain public fields.
 */
package data;

/**
 * One word of the backend's word list.
 */
public class Word {
    public String title;
    public String description;
    public String author;
}
