package com.zalsavo.slidingMenuUtils;

/**
 * One row of the sliding menu: its icon (a drawable resource id) and its name.
 */
public class SlidingMenuModel
{
    private int image;
    private String name;

    public int getImage()
    {
        return image;
    }

    public void setImage(int image)
    {
        this.image = image;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
