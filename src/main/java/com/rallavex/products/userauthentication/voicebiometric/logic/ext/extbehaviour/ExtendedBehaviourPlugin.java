package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

/**
 * This interface is used for extended behaviour functionality.
 * 
 * 
 */
public interface ExtendedBehaviourPlugin 
{
}
