package com.talmerel.happybook;

/**
 * Ids of the data binding variables. The bindings compare these numbers in setVariable and pass
 * them to notifyPropertyChanged; 0 stands for all properties. Several bindings name the variable
 * behind an id differently (id 2 is the bound bean of nearly every item layout).
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 2;

  public static final int title = 3;

  public static final int subtitle = 4;

  public static final int selected = 5;

  public static final int showMore = 6;

  public static final int checked = 7;

  public static final int item = 8;

  public static final int keyword = 9;

  public static final int clickListener = 12;

  public static final int count = 14;

  public static final int presenter = 15;

  public static final int userInfo = 17;
}
