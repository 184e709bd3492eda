/*
 * Chooses how a template variable's value will be exploded into parts.
 */
package com.damnhandy.uri.template.impl;

import com.damnhandy.uri.template.DefaultVarExploder;
import com.damnhandy.uri.template.VarExploder;
import com.damnhandy.uri.template.VarExploderException;

/**
 * Creates new {@link VarExploder} instances
 * 
 */
public final class VarExploderFactory
{
  public static VarExploder getExploder(Object value, VarSpec varspec)
      throws VarExploderException
  {
    VarExploder exploder = null;
    
    // A value that implements VarExploder is returned as is; any other value, null included, is
    // wrapped in a DefaultVarExploder.
    if (value instanceof VarExploder)
    {
      exploder = (VarExploder) value;
    }
    else
    {
      exploder = new DefaultVarExploder(value);
    }

    return exploder;
  }
}
