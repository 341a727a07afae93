/*
 * Integer ids for layout binding variables, numbered from 0 in alphabetical order;
 * DataBinderMapper's name table relies on these exact values.
 */
package com.zalsavo;

/**
 * IDs of the data binding variables used in the layouts.
 */
public class BR {
    public static final int _all = 0;
    
    public static final int activity = 1;
    
    public static final int basehome = 2;
    
    public static final int error = 3;
    
    public static final int feedback_activity = 4;
    
    public static final int message = 5;
    
    public static final int personalization = 6;
    
    public static final int slide_menu = 7;
    
    public static final int sliding_menu = 8;
    
    public static final int success = 9;
}
