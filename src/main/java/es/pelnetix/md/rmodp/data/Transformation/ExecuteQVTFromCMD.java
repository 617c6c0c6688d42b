/*
 * Runs a QVT transformation through the myrunqvt.bat script and copies the script's log into
 * MagicDraw's message window. The constructor stores the transformation file, traces folder and
 * models folder. Execute builds the temp, log and library paths under the plugin folder of the
 * working directory, waits for the script and then reads its log line by line.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;

import java.io.BufferedReader;
import java.io.FileReader;

public class ExecuteQVTFromCMD{
    private String QVTfile;
    private String Tracesdirectory;
    private String Models;
    
    public ExecuteQVTFromCMD(String qvtfile, String tracesdirectory, String models){
        this.QVTfile=qvtfile;
        this.Tracesdirectory=tracesdirectory;
        // A trailing backslash is added, so C:\m reaches the script as C:\m\.
        this.Models=models+"\\";
    }
  
    public void Execute(){
        String currentClassPath=System.getProperty("user.dir");
        currentClassPath=currentClassPath+"\\plugins\\es.pelnetix.mdplugin.rmodp\\";
        String temporalDirectory=currentClassPath+"\\QVTEngine\\temp";
        String logDirectory=currentClassPath+"\\QVTEngine\\log";
        String librariesDirectory=System.getProperty("user.dir")+"\\plugins\\es.uco.mdplugin.rmodp\\QVTEngine\\lib\\*.*";
    
        String modelsDirectory="C:\\ass\\";

        int EXIT_CODE = 0;

        String coms_hostname=System.getenv("programfiles");
        String folder=System.getProperty("file.separator");
        try
        {
            // myrunqvt.bat <pathtrace> <pathtransform> <pathtemp> <pathlog> <pathlibs> <pathmodels>
            Process p = Runtime.getRuntime().exec(
            new String[] { "cmd" , "/c", "start/wait" , "/MIN", "myrunqvt.bat",this.Tracesdirectory,this.QVTfile,temporalDirectory+"\\*.*",logDirectory+"\\output.txt",librariesDirectory,this.Models});
            try {
                EXIT_CODE = p.waitFor();
            }catch (InterruptedException intexc) {
                EXIT_CODE = -1;
            }
            // Each log line reaches the GUI log prefixed with a newline; a launch failure or a
            // missing output.txt ends the method silently in the outer catch.
            FileReader fr=new FileReader(logDirectory+"\\output.txt");
            BufferedReader bf=new BufferedReader(fr);
            String sCadena;
            while ((sCadena = bf.readLine())!=null) 
              Application.getInstance().getGUILog().writeLogText("\n"+sCadena,true);

            }
        catch (Exception e)
	{
        }
    }
}
