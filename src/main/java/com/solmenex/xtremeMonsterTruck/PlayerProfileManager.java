/*
 * Holds the player's progress in public int fields and keeps it in two files. The fields are the
 * unlocked level, money, three truckUnlock values, four numbered groups of
 * accel/speed/handl/tires/turbo values, ads and loc2 to loc6. Each write* method sets its fields
 * and then calls WriteSettings, which saves 31 ints as binary to the app-private file
 * "settingsFree" and then as text lines to a file in the Download folder on external storage.
 * ReadSettings loads the private file; if it is absent it reads the text copy instead, and if that
 * is absent too it applies defaults; both fallbacks then save again. Both writers and both readers
 * must keep the same field order.
 */
package com.solmenex.xtremeMonsterTruck;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Scanner;

public class PlayerProfileManager {
	
	 /**
	  * isLevelUnlocked treats -1 as all levels open; the constructor and the no-file defaults both
	  * start at 1.
	  */
	 public int unlockedLevelId = 1;
	 /**
	  * Has no initializer; the constructor sets it to 500, and it stays at 500 unless a saved file
	  * supplies another value.
	  */
	 public int money;
	 
	 /**
	  * Set to 0 in the no-file defaults as well; writeTruckUnlock always replaces all three
	  * together.
	  */
	 public int truckUnlock2 = 0;
	 public int truckUnlock3 = 0;
	 public int truckUnlock4 = 0;
	 
	 /**
	  * These initial 1s last only until ReadSettings runs; its no-file defaults give each group
	  * its own values, such as 3, 2, 2, 1, 2 for group 1.
	  */
	 public int accelLev1 = 1;
	 public int speedLev1 = 1;
	 public int handlLev1 = 1;
	 public int tiresLev1 = 1;
	 public int turboLev1 = 1;
	 
	 public int accelLev2 = 1;
	 public int speedLev2 = 1;
	 public int handlLev2 = 1;
	 public int tiresLev2 = 1;
	 public int turboLev2 = 1;
	 
	 public int accelLev3 = 1;
	 public int speedLev3 = 1;
	 public int handlLev3 = 1;
	 public int tiresLev3 = 1;
	 public int turboLev3 = 1;
	 
	 public int accelLev4 = 1;
	 public int speedLev4 = 1;
	 public int handlLev4 = 1;
	 public int tiresLev4 = 1;
	 public int turboLev4 = 1;
	 
	 public int ads = 0;
	 
	 public int loc2 = 0;
	 public int loc3 = 0;
	 public int loc4 = 0;
	 public int loc5 = 0;
	 public int loc6 = 0;
	 
	public boolean firstLoad = true;
	
	/**
	 * Provides openFileOutput and openFileInput, so it is the object that owns the private
	 * "settingsFree" file.
	 */
	private GameLogicController gameLogicController;

	
	 private static final String TAG = "MEDIA";

	    /* Checks if external storage is available for read and write */
	    public boolean isExternalStorageWritable() {
	        // Only the exact MEDIA_MOUNTED state counts as writable; the read check below also
	        // accepts the read-only mounted state.
	        String state = Environment.getExternalStorageState();
	        if (Environment.MEDIA_MOUNTED.equals(state)) {
	            return true;
	        }
	        return false;
	    }

	    /* Checks if external storage is available to at least read */
	    public boolean isExternalStorageReadable() {
	        String state = Environment.getExternalStorageState();
	        if (Environment.MEDIA_MOUNTED.equals(state) ||
	            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Writes the same 31 values as WriteSettings, in the same order, as decimal text with one
	     * value per line, so ReadSettings can rebuild them with a Scanner.
	     */
	    private void writeToSDFile(){

	        // Find the root of the external storage.
	        File root = android.os.Environment.getExternalStorageDirectory();

	        File dir = new File (root.getAbsolutePath() + "/Download");
	        // Creates the Download folder if needed; the boolean result is ignored, because the
	        // folder usually exists already.
	        dir.mkdirs();
	        File file = new File(dir, "file19283022.txt");

	        try {
	            // Opening with FileOutputStream truncates any earlier copy, so the file always
	            // holds only the latest save.
	            FileOutputStream f = new FileOutputStream(file);
	            PrintWriter pw = new PrintWriter(f);
	            pw.print(unlockedLevelId);
	            pw.println();	            
	            pw.print(money);
	            pw.println();
	            pw.print(truckUnlock2);
	            pw.println();
	            pw.print(truckUnlock3);
	            pw.println();
	            pw.print(truckUnlock4);
	            pw.println();
	            pw.print(accelLev1);
	            pw.println();
	            pw.print(speedLev1);
	            pw.println();
	            pw.print(handlLev1);
	            pw.println();
	            pw.print(tiresLev1);
	            pw.println();
	            pw.print(turboLev1);
	            pw.println();
	            pw.print(accelLev2);
	            pw.println();
	            pw.print(speedLev2);
	            pw.println();
	            pw.print(handlLev2);
	            pw.println();
	            pw.print(tiresLev2);
	            pw.println();
	            pw.print(turboLev2);
	            pw.println();
	            pw.print(accelLev3);
	            pw.println();
	            pw.print(speedLev3);
	            pw.println();
	            pw.print(handlLev3);
	            pw.println();
	            pw.print(tiresLev3);
	            pw.println();
	            pw.print(turboLev3);
	            pw.println();
	            pw.print(accelLev4);
	            pw.println();
	            pw.print(speedLev4);
	            pw.println();
	            pw.print(handlLev4);
	            pw.println();
	            pw.print(tiresLev4);
	            pw.println();
	            pw.print(turboLev4);
	            pw.println();
	            pw.print(ads);
	            pw.println();
	            pw.print(loc2);
	            pw.println();
	            pw.print(loc3);
	            pw.println();
	            pw.print(loc4);
	            pw.println();
	            pw.print(loc5);
	            pw.println();
	            // The last value has no line break after it, which the Scanner accepts because it
	            // splits on any whitespace.
	            pw.print(loc6);
	            pw.flush();
	            pw.close();
	            f.close();	            
	        } catch (FileNotFoundException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    }
	    
	    /**
	     * Opens the text copy at the same path writeToSDFile uses and reads lines until readLine
	     * returns null, storing none of them.
	     */
	    private void readRaw(){
	    	
        	File root = android.os.Environment.getExternalStorageDirectory();
            
            FileInputStream is;
			try {
				is = new FileInputStream(root.getAbsolutePath() + "/Download/file19283022.txt");
	            InputStreamReader isr = new InputStreamReader(is);
	            BufferedReader br = new BufferedReader(isr,8192);
	            try {
	                    String test;
						do {
							test = br.readLine();

						} while(test != null);    
	                isr.close();
	                is.close();
	                br.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	            
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} 
	    }
	
	/**
	 * Sets only the level and money starting values and reads no file; ReadSettings has to be
	 * called before the other fields hold saved data.
	 */
	public PlayerProfileManager(GameLogicController gameLogicController) {
		this.gameLogicController = gameLogicController;
		this.unlockedLevelId = 1;
		this.money = 500;
	}
	

	public boolean isLevelUnlocked(int levelId){
		// Opens levels up to one past the highest unlocked: with unlockedLevelId 3, levels 1–4 are
		// true and 5 is false; -1 makes every level true.
		return levelId <= this.unlockedLevelId + 1 || unlockedLevelId == -1;
	}
	
	/**
	 * Raises the count by one at most: with 3 unlocked and levelId 5, it becomes 4, not 5. It
	 * saves even when nothing changed.
	 */
	public void increaseUnlockedLevelNumber(int levelId){
		if (levelId > this.unlockedLevelId)
			this.unlockedLevelId++;
		WriteSettings();
	}
	
	/**
	 * Replaces the balance instead of adding to it, so callers pass the new total.
	 */
	public void writeMoney(int newMoney) {
		this.money = newMoney;
		WriteSettings();
	}
	
	/**
	 * All three values are set and saved in one call; callers pass the current values for trucks
	 * they are not changing.
	 */
	public void writeTruckUnlock(int t2, int t3, int t4) {
		
		this.truckUnlock2 = t2;
		this.truckUnlock3 = t3;
		this.truckUnlock4 = t4;
		WriteSettings();
	}

	/**
	 * Each writeLevels method replaces its whole group of five and triggers a full save of both
	 * files.
	 */
	public void writeLevels1(int a, int s, int h, int ti, int tu) {
		
		this.accelLev1 = a;
		this.speedLev1 = s;
		this.handlLev1 = h;
		this.tiresLev1 = ti;
		this.turboLev1 = tu;
		WriteSettings();
	}
	
	public void writeLevels2(int a, int s, int h, int ti, int tu) {
		
		this.accelLev2 = a;
		this.speedLev2 = s;
		this.handlLev2 = h;
		this.tiresLev2 = ti;
		this.turboLev2 = tu;
		WriteSettings();
	}
	
	public void writeLevels3(int a, int s, int h, int ti, int tu) {
		
		this.accelLev3 = a;
		this.speedLev3 = s;
		this.handlLev3 = h;
		this.tiresLev3 = ti;
		this.turboLev3 = tu;
		WriteSettings();
	}
	
	public void writeLevels4(int a, int s, int h, int ti, int tu) {
			
			this.accelLev4 = a;
			this.speedLev4 = s;
			this.handlLev4 = h;
			this.tiresLev4 = ti;
			this.turboLev4 = tu;
			WriteSettings();
		}
	
	public void writeAd(int a) {
		this.ads = a;
		WriteSettings();
	}

	/**
	 * The five loc values are always replaced together, like the other grouped setters.
	 */
	public void writeLoc(int l2, int l3, int l4, int l5, int l6) {
		
		this.loc2 = l2;
		this.loc3 = l3;
		this.loc4 = l4;
		this.loc5 = l5;
		this.loc6 = l6;
				
		WriteSettings();
	}

	/**
	 * Each call rewrites both files in full, so any setter costs a file write to internal storage
	 * and another to external storage.
	 */
	private void WriteSettings() {
		
		FileOutputStream fos = null;
    	
    	String FILENAME = "settingsFree";
    	
		try {
			// MODE_PRIVATE replaces the previous contents, so the file never keeps stale trailing
			// data.
			fos = gameLogicController.openFileOutput(FILENAME, Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
		}
		
		try {
			// writeInt stores each value as 4 big-endian bytes, so 31 values make a 124-byte file
			// that ReadSettings reads back with readInt in this exact order.
			DataOutputStream dos = new DataOutputStream(fos);
			dos.writeInt(this.unlockedLevelId);
			dos.writeInt(this.money);
			
			dos.writeInt(this.truckUnlock2);
			dos.writeInt(this.truckUnlock3);
			dos.writeInt(this.truckUnlock4);
			dos.writeInt(this.accelLev1);
			dos.writeInt(this.speedLev1);
			dos.writeInt(this.handlLev1);
			dos.writeInt(this.tiresLev1);
			dos.writeInt(this.turboLev1);
			
			dos.writeInt(this.accelLev2);
			dos.writeInt(this.speedLev2);
			dos.writeInt(this.handlLev2);
			dos.writeInt(this.tiresLev2);
			dos.writeInt(this.turboLev2);
			
			dos.writeInt(this.accelLev3);
			dos.writeInt(this.speedLev3);
			dos.writeInt(this.handlLev3);
			dos.writeInt(this.tiresLev3);
			dos.writeInt(this.turboLev3);
			
			dos.writeInt(this.accelLev4);
			dos.writeInt(this.speedLev4);
			dos.writeInt(this.handlLev4);
			dos.writeInt(this.tiresLev4);
			dos.writeInt(this.turboLev4);
			
			dos.writeInt(this.ads);

			dos.writeInt(this.loc2);
			dos.writeInt(this.loc3);
			dos.writeInt(this.loc4);
			dos.writeInt(this.loc5);
			dos.writeInt(this.loc6);
			
		} catch (IOException e) {
		}
		
		try {
			
			// DataOutputStream keeps no buffer of its own, so closing the underlying stream is
			// enough to finish the file.
			fos.close();
		} catch (IOException e) {
		}
		
		// The text copy is refreshed after the binary file, so it is what ReadSettings falls back
		// to when the private file is gone.
		writeToSDFile();
	}

	public void ReadSettings() {
		
		FileInputStream fis = null;  
    	String FILENAME = "settingsFree";
    	File root = android.os.Environment.getExternalStorageDirectory();
    	
		try {
			// openFileInput throws FileNotFoundException when the private file does not exist,
			// which moves control to the fallback branch below.
			fis = gameLogicController.openFileInput(FILENAME);
			try {
				DataInputStream dis = new DataInputStream(fis);
				// If the file ends early, readInt throws EOFException, an IOException caught
				// below: fields already read keep their new values and the rest keep their old
				// ones.
				this.unlockedLevelId = dis.readInt();
				this.money = dis.readInt();
				
				this.truckUnlock2 = dis.readInt();
				this.truckUnlock3 = dis.readInt();
				this.truckUnlock4 = dis.readInt();
				
				this.accelLev1 = dis.readInt();
				this.speedLev1 = dis.readInt();
				this.handlLev1 = dis.readInt();
				this.tiresLev1 = dis.readInt();
				this.turboLev1 = dis.readInt();
				
				this.accelLev2 = dis.readInt();
				this.speedLev2 = dis.readInt();
				this.handlLev2 = dis.readInt();
				this.tiresLev2 = dis.readInt();
				this.turboLev2 = dis.readInt();
				
				this.accelLev3 = dis.readInt();
				this.speedLev3 = dis.readInt();
				this.handlLev3 = dis.readInt();
				this.tiresLev3 = dis.readInt();
				this.turboLev3 = dis.readInt();
				
				this.accelLev4 = dis.readInt();
				this.speedLev4 = dis.readInt();
				this.handlLev4 = dis.readInt();
				this.tiresLev4 = dis.readInt();
				this.turboLev4 = dis.readInt();
				
				this.ads = dis.readInt();
				
				this.loc2 = dis.readInt();
				this.loc3 = dis.readInt();
				this.loc4 = dis.readInt();
				this.loc5 = dis.readInt();
				this.loc6 = dis.readInt();
			} catch (IOException e) {
			}
			
			try {
				fis.close();
			} catch (IOException e) {
			}
		} catch (FileNotFoundException e) {
			
			// No internal settings: fall back to the backup on external storage, or to defaults.
			FileInputStream is;
			// Uses the same path as writeToSDFile; if this open fails, the defaults below are
			// applied instead.
			try {
				is = new FileInputStream(root.getAbsolutePath() + "/Download/file19283022.txt");
			} catch (FileNotFoundException e2) {
				// These defaults apply only when neither file exists; saving them at once means
				// the next ReadSettings finds the private file.
				this.unlockedLevelId = 1;
				this.money = 500;
				
				this.truckUnlock2 = 0;
				this.truckUnlock3 = 0;
				this.truckUnlock4 = 0;
				
				this.accelLev1 = 3;
				this.speedLev1 = 2;
				this.handlLev1 = 2;
				this.tiresLev1 = 1;
				this.turboLev1 = 2;
				
				this.accelLev2 = 2;
				this.speedLev2 = 3;
				this.handlLev2 = 2;
				this.tiresLev2 = 2;
				this.turboLev2 = 3;
				
				this.accelLev3 = 3;
				this.speedLev3 = 2;
				this.handlLev3 = 3;
				this.tiresLev3 = 2;
				this.turboLev3 = 3;
				
				this.accelLev4 = 3;
				this.speedLev4 = 3;
				this.handlLev4 = 2;
				this.tiresLev4 = 2;
				this.turboLev4 = 4;
				
				this.ads = 0;
				
				this.loc2 = 0;
				this.loc3 = 0;
				this.loc4 = 0;
				this.loc5 = 0;
				this.loc6 = 0;
				
				WriteSettings();
	            return;
			}
			
            // The reader wrappers only exist to be closed later; the Scanner below reads the raw
            // stream directly.
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr,8192);

            try {
                    // Each hasNextInt check guards the next field, so reading stops at the first
                    // missing or non-integer token and later fields keep their values. A file
                    // holding "4" and "900" sets only the level to 4 and money to 900.
                    Scanner scan = new Scanner(is);
                    
                    if (scan.hasNextInt()){
                    	this.unlockedLevelId = scan.nextInt();
                    	
                    	if (scan.hasNextInt()){
                    		this.money = scan.nextInt();
                    		
                    		if (scan.hasNextInt()){
                    			this.truckUnlock2 = scan.nextInt();
                    			if (scan.hasNextInt()){
                    				this.truckUnlock3 = scan.nextInt();
                    				if (scan.hasNextInt()){
                    					this.truckUnlock4 = scan.nextInt();
                        				if (scan.hasNextInt()){
                        					this.accelLev1 = scan.nextInt();
                        					if (scan.hasNextInt()){
                            					this.speedLev1 = scan.nextInt();
                        						if (scan.hasNextInt()){
                            						this.handlLev1 = scan.nextInt();
                        							if (scan.hasNextInt()){
                                						this.tiresLev1 = scan.nextInt();
                            							if (scan.hasNextInt()){
                                    						this.turboLev1 = scan.nextInt();
                                        					if (scan.hasNextInt()){
                                        						this.accelLev2 = scan.nextInt();
                                        						if (scan.hasNextInt()){
                                        							this.speedLev2 = scan.nextInt();
                                        							if (scan.hasNextInt()){
                                        								this.handlLev2 = scan.nextInt();
                                        								if (scan.hasNextInt()){
                                        									this.tiresLev2 = scan.nextInt();
                                        									if (scan.hasNextInt()){
                                        										this.turboLev2 = scan.nextInt();
                                        										if (scan.hasNextInt()){
                                        											this.accelLev3 = scan.nextInt();
                                        											if (scan.hasNextInt()){
                                        												this.speedLev3 = scan.nextInt();
                                        												if (scan.hasNextInt()){
                                        													this.handlLev3 = scan.nextInt();
                                        													if (scan.hasNextInt()){
                                        														this.tiresLev3 = scan.nextInt();
                                        														if (scan.hasNextInt()){
                                        															this.turboLev3 = scan.nextInt();
                                        															if (scan.hasNextInt()){
                                        																this.accelLev4 = scan.nextInt();
                                        																if (scan.hasNextInt()){
                                        																	this.speedLev4 = scan.nextInt();
                                        																	if (scan.hasNextInt()){
                                        																		this.handlLev4 = scan.nextInt();
                                        																		if (scan.hasNextInt()){
                                        																			this.tiresLev4 = scan.nextInt();
                                        																			if (scan.hasNextInt()){
                                        																				this.turboLev4 = scan.nextInt();
                                        																				if (scan.hasNextInt()){
                                        																					this.ads = scan.nextInt();
                                        																					if (scan.hasNextInt()){
                                        		                    														this.loc2 = scan.nextInt();
                                        		                    														if (scan.hasNextInt()){
                                        		                    															this.loc3 = scan.nextInt();
                                        		                    															if (scan.hasNextInt()){
                                        		                    																this.loc4 = scan.nextInt();
                                        		                    																if (scan.hasNextInt()){
                                        		                        																this.loc5 = scan.nextInt();
                                        		                        																if (scan.hasNextInt()){
                                        		                            																this.loc6 = scan.nextInt();
                                        		                            															}
                                        		                        														}
                                        		                    														}
                                        		                    													}
                                        																				}
                                        																			}
                                        																		}
                                        																	}
                                        																}
                                        															}
                                        														}
                                        													}
                                        												}
                                        											}
                                        										}
                                        									}
                                        								}
                                        							}
                                        						}
                                        					}
                                							}
                        										
                        									}
                        								}
                        							}
                        						}
                                			}
                    		
                    				}
                    			}
                    		}
                    	}
                    } 
                    
                isr.close();
                is.close();
                br.close();
                // Saving after the text read rebuilds the private binary file, so the fallback is
                // normally used only once.
                WriteSettings();
            } catch (IOException e1) {
            }
		}

	}
	

}
