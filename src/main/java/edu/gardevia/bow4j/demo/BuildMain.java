/*
 * Sets the source and model roots to corpus and result, then builds the model for the
 * java/awt/geom library.
 */
package edu.gardevia.bow4j.demo;

import edu.gardevia.bow4j.BowBuilder;
import edu.gardevia.bow4j.Config;

public class BuildMain {
    public static void main(String[] args) {
        Config.setSourceRoot("corpus");
        Config.setDbRoot("result");
        
        BowBuilder builder = new BowBuilder();
        
        builder.build("java/awt/geom");
        
        System.out.println("Build finished.");
    }
}
