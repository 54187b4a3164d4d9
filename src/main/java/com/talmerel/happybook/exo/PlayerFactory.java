/*
 * Abstract factory: subclasses build the concrete PlayerBase subtype P for a Context.
 */
package com.talmerel.happybook.exo;

import android.content.Context;

public abstract class PlayerFactory<P extends PlayerBase> {

    public abstract P createPlayer(Context context);
}
