package com.comcast.cim.microdata.model;

public class MicrodataResource extends MicrodataItemImpl {

    /**
     * Not canonical until setCanonical(true) is called.
     */
    private boolean canonical = false;

    public MicrodataResource(String selfRelationUrl) {
        super(selfRelationUrl);
    }
    
    /**
     * Gets the property with the specified name
     * 
     * @param name The name of the property to get
     * @return The property or null if it does not exist
     */
    @Override
    public MicrodataProperty get(String name) {
    	return super.get(name);
    }

    /**
     * Gets the property with the specified name
     * @param name The name of the property to get
     * @param includeTruncated Not used; behaves like get(name)
     * @return The property or null if it does not exist
     */
    @Override
    public MicrodataProperty get(String name, boolean includeTruncated) {
        return super.get(name);
    }

    @Override
    public boolean isCanonical() {
        return canonical;
    }

    public void setCanonical(boolean canonical) {
        this.canonical = canonical;
    }
}
