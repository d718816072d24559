package org.dorletra.android.sweeney;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a board of samples. Subclasses add their samples
 * in the order in which they should appear.
 */
public abstract class Soundboard {
	
	private String name;
	private List<Sample> samples;
	public Soundboard(String name){
		samples = new ArrayList<Sample>();
		this.name = name;
	}
	
	/**
	 * Appends to the end of the list, so the order of calls is the display order. The new sample
	 * is returned to the caller.
	 */
	protected Sample addSample(String text, int id) {
		Sample sample = new Sample(text, id);
		samples.add(sample);
		return sample;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * Returns the board's own list rather than a copy, so callers see and share every change to
	 * it.
	 */
	public List<Sample> getSamples(){
		return samples;
	}
}
