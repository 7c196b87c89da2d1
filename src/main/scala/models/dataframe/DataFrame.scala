/*
 * Holds a table as rows of column-to-value maps, read from SDF or tab-separated files and written
 * back to either. Every operation returns a new copy; descriptor columns and SDF output need
 * SDF-loaded rows, which carry their molecule.
 */
package models.dataframe
import java.io._,scala.jdk.CollectionConverters._
import org.openscience.cdk._,interfaces._,io._,iterator._,qsar._,descriptors.molecular._
case class DataFrame(columns: Seq[String],rows: Seq[Map[String,Any]]) {
  def filter(column: String,value: Any) = copy(rows = rows.filter(_(column) == value))
  /**
   * Only the column list changes; rows keep their other keys, so later writes just skip them.
   */
  def project(names: String*) = copy(names)
  def join(other: DataFrame,key: String,other_key: String,unmatched: Int = 0) = copy(columns ++ other.columns,
    rows.flatMap(row => other.rows.filter(_(other_key) == row(key)).map(row ++ _).padTo(unmatched,row)))
  def join_left(other: DataFrame,key: String,other_key: String) = join(other,key,other_key,1)
  def addMW() = add("MW",new WeightDescriptor)
  def addLogP() = add("LogP",new XLogPDescriptor)
  def add(name: String,descriptor: IMolecularDescriptor) = copy(columns :+ name,
    rows.map(row => row + (name -> descriptor.calculate(row("").asInstanceOf[IAtomContainer]).getValue.toString)))
  def toText(path: String) = new PrintWriter(path) {
    (columns +: rows.map(row => columns.map(row.getOrElse(_,"")))).map(_.mkString("\t")).foreach(println);close()
  }
  def toSDF(path: String) = new SDFWriter(new FileWriter(path)) {
    for (row <- rows;molecule = row("").asInstanceOf[IAtomContainer]) {
      for (column <- columns) molecule.setProperty(column,row.getOrElse(column,""))
      write(molecule)
    };close()
  }
}

object DataFrame {
  def apply(path: String): DataFrame = if (path.endsWith(".sdf")) {
    val rows = new IteratingSDFReader(new FileReader(path),DefaultChemObjectBuilder.getInstance).asScala.toSeq
      .map(molecule => ("" -> molecule) +: molecule.getProperties.asScala.toSeq.map(p => p._1.toString -> p._2))
    // tail drops the molecule key, first in every row; an empty file makes it throw.
    DataFrame(rows.flatten.map(_._1).distinct.tail,rows.map(_.toMap))
  } else {
    val lines = scala.io.Source.fromFile(path).getLines().map(_.split("\t",-1).toSeq).toSeq
    DataFrame(lines.head,lines.tail.map(lines.head.zip(_).toMap))
  }
}
