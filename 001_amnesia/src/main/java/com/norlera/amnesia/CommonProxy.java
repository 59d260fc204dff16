/*
 * Base proxy whose initMod does nothing; ClientProxy overrides it.
 */
package com.norlera.amnesia;

public class CommonProxy
{
    public void initMod()
    {

    }

}
