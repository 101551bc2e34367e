/*
 * Plain holder of five strings, set once by a package-private constructor whose argument order,
 * maximum before current, differs from the field order.
 */
package com.example.vivekpatel.game;

public class Data {
    public String current;
    public String maximum;
    public String score1;
    public String score2;
    public String title;

    Data(String maximum, String current, String score1, String score2, String title){
        this.maximum=maximum;
        this.current=current;
        this.score1=score1;
        this.score2=score2;
        this.title=title;
    }
}
