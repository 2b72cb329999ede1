/*
 * Holds one list entry: two strings shown as text, a link string opened on tap, and three drawable
 * resource ids shown as images, all set once in the constructor and only read afterwards.
 */
package com.norvofen.new_kine_master_2020.addons;

public class Model {

    private int image;
    private String title;
    private String description;
    /**
     * Parsed with Uri.parse only when the row is tapped, so nothing here checks its form.
     */
    private String link;
    private int deskripsi1;
    private int deskripsi2;

    /**
     * Three of the arguments are ints, so swapping image with deskripsi1 or deskripsi2 compiles
     * but shows the wrong picture.
     */
    public Model(int image, String title, String description, String link, int deskripsi1, int deskripsi2) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.link = link;
        this.deskripsi1 = deskripsi1;
        this.deskripsi2 = deskripsi2;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public int getDeskripsi1() {
        return deskripsi1;
    }

    public int getDeskripsi2() {
        return deskripsi2;
    }
}
