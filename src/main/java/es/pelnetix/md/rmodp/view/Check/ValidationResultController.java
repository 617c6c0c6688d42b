/*
 * Maps a status name to the code that Report.show switches on: "Information" 1, "Warning" 2,
 * "Error" 3, "N/A" 4, anything else 0.
 */
package es.pelnetix.md.rmodp.view.Check;

public class ValidationResultController 
{
	
	public ValidationResultController()
	{
		
	}
	
	/**
	 * code must not be null. A code of 0 shows as an empty status in Report.
	 */
	public static int ID(String code)
	{
		if(code.equals("Information"))
		{
			return 1;
		}
		else
			{
				if(code.equals("Warning"))
				{
					return 2;
				}
				else
				{
					if(code.equals("Error"))
					{
						return 3;					
					}
					else
					{
						if(code.equals("N/A"))
						{
							return 4;	
						}						
					}
					
				}
				
			}
		
		return 0;	
	}
}
