package org.dorletra.android.sweeney;

/**
 * A display name and the raw resource id of its clip. An id of 0 marks a placeholder without a
 * sound.
 */
public class Sample {

	private String name;
	private int resId;
	/**
	 * Both values are kept as given; neither is checked.
	 */
	public Sample(String name, int resId){
		this.name = name;
		this.resId = resId;
	}

	public String getName(){
		return name;
	}

	public int getResId(){
		return resId;
	}
}
